package net.minecraft;
public record class_2856() implements class_2596 {}
