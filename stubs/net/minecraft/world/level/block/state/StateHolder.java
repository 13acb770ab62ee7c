// Stand-in for Minecraft's StateHolder (plain host stand-in).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    // For each property, the state this one becomes for each value (filled once all states exist).
    private final Map<Property<?>, Map<Comparable<?>, S>> neighbours = new HashMap<>();

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    /**
     * Filling again here just rebuilds the table, unlike Minecraft, which throws if a state's
     * neighbours are already filled.
     */
    void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> states) {
        for (Property<?> property : values.keySet()) {
            final Map<Comparable<?>, S> byValue = new HashMap<>();
            for (Comparable<?> value : property.m_6908_()) {
                final Map<Property<?>, Comparable<?>> other = new HashMap<>(values);
                other.put(property, value);
                byValue.put(value, states.get(other));
            }
            neighbours.put(property, byValue);
        }
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        final Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        @SuppressWarnings("unchecked") final T result = (T) value;
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        final Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (current.equals(value)) {
            return (S) this;
        }
        final S state = neighbours.get(property).get(value);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        return state;
    }

    /** The next value in the property's order, wrapping round to the first. */
    public <T extends Comparable<T>> S m_61122_(Property<T> property) {
        final List<T> all = List.copyOf(property.m_6908_());
        return m_61124_(property, all.get((all.indexOf(m_61143_(property)) + 1) % all.size()));
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(String.valueOf(owner));
        if (!values.isEmpty()) {
            builder.append('[');
            values.forEach((property, value) -> builder.append(builder.charAt(builder.length() - 1) == '[' ? "" : ",").append(property.m_61708_()).append('=')
                    .append(value instanceof StringRepresentable r ? r.m_7912_() : value));
            builder.append(']');
        }
        return builder.toString();
    }
}
