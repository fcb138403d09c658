/*
 * Declares MemberExclusiveDetailAdapter as a class with no members.
 */
package com.talledor.discover.adapter

class MemberExclusiveDetailAdapter
