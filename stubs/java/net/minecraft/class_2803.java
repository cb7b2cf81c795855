package net.minecraft;
public record class_2803(class_8791 comp_1963) implements class_2596 {}
