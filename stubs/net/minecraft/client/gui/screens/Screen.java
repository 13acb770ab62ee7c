// Stand-in for Minecraft's Screen (plain host stand-in).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    /** What the client calls when it shows the screen; runs the screen's own m_7856_. */
    public final void init(Minecraft minecraft, int width, int height) {
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }

    public boolean m_7043_() {
        return true;
    }
}
