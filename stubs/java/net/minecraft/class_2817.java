package net.minecraft;
public record class_2817(class_8710 comp_1647) implements class_2596 {}
