package net.minecraft;
public record class_10182(Object position, Object velocity, float yaw, float pitch) {}
