package net.minecraft;
public record class_2793() implements class_2596 {}
