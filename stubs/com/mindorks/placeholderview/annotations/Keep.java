// Stand-in for the PlaceHolderView library (not served): the @Keep marker that every generated
// <Holder>$ViewBinder family class carries, so that the binders are kept for reflective lookup.
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Keep {
}
