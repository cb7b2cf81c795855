package net.minecraft;
public record class_7438(class_7471 message, class_2556.class_7602 type) implements class_2596 {}
