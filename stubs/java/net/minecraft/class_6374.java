package net.minecraft;
public record class_6374() implements class_2596 {}
