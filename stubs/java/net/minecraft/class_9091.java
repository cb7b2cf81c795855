package net.minecraft;
public record class_9091() implements class_2596 {}
