package net.minecraft;
public record class_7861() implements class_2596 {}
