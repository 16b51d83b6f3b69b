/*
 * Runtime-retained metadata read by Commands; pattern is a regex that the whole first argument
 * must match.
 */
package io.GitHub.VelnoZo.commands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandInfo {

	String desc();
	String name();
	String pattern();
	String permission();
	String usage();

}
