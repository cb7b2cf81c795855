package net.minecraft;
public record class_2803() implements class_2596 {}
