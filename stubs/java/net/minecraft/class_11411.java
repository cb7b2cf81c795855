package net.minecraft;
public record class_11411() implements class_2596 {}
