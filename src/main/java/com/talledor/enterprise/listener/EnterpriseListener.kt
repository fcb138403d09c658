/*
 * Adds no members; implementers receive only the ProgressListener callbacks.
 */
package com.talledor.enterprise.listener

interface EnterpriseListener : ProgressListener
