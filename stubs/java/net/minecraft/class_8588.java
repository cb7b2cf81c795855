package net.minecraft;
public record class_8588() implements class_2596 {}
