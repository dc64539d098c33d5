/*
 * Gender choices with display text, where TITLE holds heading text rather than a value.
 */
package com.bridenex.app.model;

public enum Gender {
    TITLE("Gender"),
    MALE("Male"),
    FEMALE("Female");

    private String id;

    Gender(String id){
        this.id = id;
    }

    /**
     * Case-insensitive match on display text, so "female" gives FEMALE; no match returns null, and
     * id must be non-null.
     */
    public static Gender fromString(String id){
        for(Gender gender : Gender.values()){
            if(gender.id.toLowerCase().equals(
                    id.toLowerCase())){
                return gender;
            }
        }
        return null;
    }

    public String getId(){
        return id;
    }

    @Override
    public String toString(){
        return id;
    }
}
