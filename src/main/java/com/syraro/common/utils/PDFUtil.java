/*
 * Declares PDFUtil, a class with no fields or methods.
 */
package com.syraro.common.utils;

public class PDFUtil {}
