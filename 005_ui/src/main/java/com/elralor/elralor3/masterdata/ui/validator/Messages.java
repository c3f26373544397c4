package com.elralor.elralor3.masterdata.ui.validator;

import org.eclipse.osgi.util.NLS;

/**
 * Messages for the Validator-classes. Contains the translation Strings for the
 * different languages.
 *
 */
public class Messages extends NLS {
   /**
    * NLS fills each public static field from the key with the same name in the messages bundle of
    * this package.
    */
   private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.validator.messages"; //$NON-NLS-1$

   /** Empty value. */
   public static String EmptyValidator_valueCannotBeEmpty;

   /** Integer can be negative. */
   public static String IntegerValidator_integerValueCanBeNegative;
   /** Integer can be positive. */
   public static String IntegerValidator_integerValueCanBePositive;
   /** Integer can be zero. */
   public static String IntegerValidator_integerValueCanBeZero;
   /** Integer value must be an integer. */
   public static String IntegerValidator_valueMustBeAnInteger;


   static {
      // initialize resource bundle
      NLS.initializeMessages(BUNDLE_NAME, Messages.class);
   }

   /**
    * Instances are never created; the class only holds the static message fields.
    */
   private Messages() {}
}
