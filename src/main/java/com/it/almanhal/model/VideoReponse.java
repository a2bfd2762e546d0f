/*
 * Adds a package-access VideoObj field, Data, to the ID and ErrorMessage inherited from Status.
 */
package com.it.almanhal.model;

import java.io.Serializable;

public class VideoReponse extends Status implements Serializable{

	VideoObj Data;
}
