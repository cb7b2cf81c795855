package net.minecraft;
public record class_2797() implements class_2596 {}
