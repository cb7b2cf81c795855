package net.minecraft;
public record class_4211() implements class_2596 {}
