/*
 * Serializable holder for a single package-private grant_type string, with no accessors.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class AcessTokenRequest implements Serializable {
    String grant_type;
}
