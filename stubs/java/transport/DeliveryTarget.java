// Stand-in for the event-upload library's delivery target: only what this app's code uses.
package transport;

/** A plain value naming where events go. */
public final class DeliveryTarget {
    public final String name;

    public DeliveryTarget(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeliveryTarget && name.equals(((DeliveryTarget) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "DeliveryTarget(" + name + ")";
    }
}
