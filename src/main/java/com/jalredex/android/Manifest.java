/*
 * Holds the custom permission string built from the application id.
 */
package com.jalredex.android;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.ipromgames.ice_princess_prom_queen.permission.C2D_MESSAGE";
  }
}
