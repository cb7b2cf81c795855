package net.minecraft;
public record class_8792(class_8791 options) {}
