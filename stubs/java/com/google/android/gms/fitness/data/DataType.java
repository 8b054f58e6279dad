// Stands in for Google Fit's DataType (play-services-fitness is not served): the data types the
// app reads, each with its name and the Fit read scope that grants it.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "fitness.body.read");
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", "fitness.heart_rate.read");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "fitness.activity.read");
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", "fitness.activity.read");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "fitness.location.read");
    public static final DataType TYPE_NUTRITION = new DataType("com.google.nutrition", "fitness.nutrition.read");

    private final String name;
    final String readScope;

    private DataType(String name, String readScope) {
        this.name = name;
        this.readScope = "https://www.googleapis.com/auth/" + readScope;
    }

    public String getName() {
        return name;
    }

    public String getReadScope() {
        return readScope;
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
