package net.minecraft;
public record class_9179() implements class_2596 {}
