package com.galtatec.lib_base.base;

/**
 * Module application classes that MyBaseApplication starts, in order, by full class name. Each
 * must have a public no-argument constructor and implement ApplicationImpl. No module of the app
 * has such a class, so the list is empty.
 */
public class ModelConfig {
    public static final String[] MODULESLIST = {};
}
