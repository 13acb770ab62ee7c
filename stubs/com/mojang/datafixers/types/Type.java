// Stand-in for DataFixerUpper's Type (plain host stand-in: only named by BlockEntityType.Builder).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
