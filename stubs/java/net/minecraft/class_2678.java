package net.minecraft;
public record class_2678(Object... values) implements class_2596 {}
