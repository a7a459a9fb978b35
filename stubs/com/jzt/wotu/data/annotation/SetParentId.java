// Stand-in for the wotu framework's annotation of this name: a runtime marker naming the foreign key.
package com.jzt.wotu.data.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SetParentId {
    String FK();
}
