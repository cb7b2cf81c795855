package net.minecraft;
public record class_2805() implements class_2596 {}
