package net.minecraft;
public record class_9449() implements class_2596 {}
