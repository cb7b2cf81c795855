package net.minecraft;
public record class_7640() implements class_2596 {}
