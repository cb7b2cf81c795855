package net.minecraft;
public record class_9145(class_2960 comp_2231) {}
