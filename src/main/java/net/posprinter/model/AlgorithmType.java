package net.posprinter.model;

/**
 * How a picture is turned into printer dots; Threshold is the one the SDK names.
 */
public enum AlgorithmType {
    Threshold
}
