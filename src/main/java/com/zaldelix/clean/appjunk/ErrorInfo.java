/*
 * Immutable pair of an integer error code and a non-null message, handed to scan listeners on
 * failure; the constructor is its only means of setting either value.
 */
package com.zaldelix.clean.appjunk;

import org.jetbrains.annotations.NotNull;

public class ErrorInfo {
      private  int code;
     @NotNull
     private  String message;

     // Getters
     @NotNull
     public final String getMessage() {
          return this.message;
     }

     public final int getCode() {
          return this.code;
     }

     public ErrorInfo(int code, @NotNull String message) {
          this.code = code;
          this.message = message;
     }

     @Override
     @NotNull
     public String toString() {
          // Renders both fields in one line, with the code first.
          return "code=" + this.code + ", message=" + this.message + "}";
     }

}
