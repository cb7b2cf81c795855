package net.minecraft;
public record class_2772(class_2561 header) implements class_2596 {}
