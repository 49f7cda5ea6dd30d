package com.galtatec.lib_base.base;

/**
 * Implemented by a module's application part. MyBaseApplication creates each class named in
 * ModelConfig.MODULESLIST and calls onCreate on those implementing this interface.
 */
public interface ApplicationImpl {
    void onCreate(MyBaseApplication application);
}
