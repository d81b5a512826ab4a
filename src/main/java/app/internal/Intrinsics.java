package app.internal;

import java.util.Arrays;

public class Intrinsics {
   /**
    * Drops every frame from the top down to the last one from this class, so the trace starts at
    * the caller. With no matching frame lastIndex stays -1 and the full trace is kept.
    */
   public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
      String className = Intrinsics.class.getName();
      StackTraceElement[] stackTrace = throwable.getStackTrace();
      int lastIndex = -1;
      int length = stackTrace.length;

      // Drop every frame up to and including the last one from this class
      for(int i = 0; i < length; ++i) {
         if (stackTrace[i].getClassName().equals(className)) {
            lastIndex = i;
         }
      }

      StackTraceElement[] trimmed = Arrays.copyOfRange(stackTrace, lastIndex + 1, length);
      throwable.setStackTrace(trimmed);
      return throwable;
   }

   public static boolean areEqual(Object first, Object second) {
      // Null-safe equality: two nulls are equal, and otherwise first.equals decides.
      return first == null ? second == null : first.equals(second);
   }

    /**
     * Any non-null value returns normally. Null throws IllegalStateException with the text
     * "<message> must not be null".
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            IllegalStateException exception = new IllegalStateException(message + " must not be null");
            sanitizeStackTrace(exception);
            throw exception;
        }
    }

   public static void throwJavaNpe() {
      throw sanitizeStackTrace(new kotlin.KotlinNullPointerException());
   }

   public static void throwParameterIsNullException(String paramName) {
      StackTraceElement[] trace = Thread.currentThread().getStackTrace();
      // The reported class and method are read from a fixed depth of the current thread's stack.
      StackTraceElement element = trace[3];
      String className = element.getClassName();
      String methodName = element.getMethodName();
      String message = "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName;
      IllegalArgumentException exception = new IllegalArgumentException(message);
      sanitizeStackTrace(exception);
       throw exception;
   }
}
