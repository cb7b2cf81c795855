package net.minecraft;
public record class_2935() implements class_2596 {}
