package com.zaldelix.clean.model;

/**
 * One configuration row; its binding shows fixed views only.
 */
public class ConfigurationModel {
}
