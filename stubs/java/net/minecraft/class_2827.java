package net.minecraft;
public record class_2827(long id) implements class_2596 {}
