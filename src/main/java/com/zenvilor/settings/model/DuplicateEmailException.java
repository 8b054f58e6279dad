package com.zenvilor.settings.model;

/**
 * The new e-mail address of the settings belongs to another account already.
 */
public class DuplicateEmailException extends Exception {
    public DuplicateEmailException() {
        super("The e-mail address is used by another account");
    }
}
