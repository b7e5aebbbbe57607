// Stand-in for Minecraft's entity class_1297: a position, a box, a vehicle and a tick that ages it.
package net.minecraft;

public class class_1297 {
    private class_243 pos = new class_243(0, 0, 0);
    private class_1297 vehicle;
    /** Ticks lived. */
    public int field_6012;

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public class_243 method_73189() {
        return pos;
    }

    /**
     * This is always a box 0.6 wide and 1.8 tall, centred on x and z with y at the feet; in
     * Minecraft, the size depends on the entity type.
     */
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
                pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public double method_5858(class_1297 other) {
        double dx = pos.field_1352 - other.pos.field_1352;
        double dy = pos.field_1351 - other.pos.field_1351;
        double dz = pos.field_1350 - other.pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_5804(class_1297 vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public void method_5773() {
        field_6012++;
    }
}
