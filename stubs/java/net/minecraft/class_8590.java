package net.minecraft;
public record class_8590() implements class_2596 {}
