/*
 * Education levels pairing display text with the lowercase name the API uses; TITLE is a heading
 * with no API name.
 */
package com.bridenex.app.model;

public enum EducationLevel {
    // Title entry; it has no API name.
    TITLE("Education Level", null),
    NO_EDUCATION("No Education", "no_education"),
    HIGH_SCHOOL("High School","high_school"),
    COLLEGE("College","college"),
    DEGREE("Degree","degree"),
    MASTERS("Masters","masters"),
    PHD("PhD","phd")
    ;


    private String id;
    private String apiName;

    EducationLevel(String id, String apiName){
        this.id = id;
        this.apiName = apiName;
    }

    /**
     * Case-insensitive match on apiName that skips TITLE and returns null for a null id or no
     * match, so "PHD" gives PHD.
     */
    public static EducationLevel fromApiNameString(String id){
        for(EducationLevel level : EducationLevel.values()){
            if(level.apiName != null && id != null){
                if (id.toLowerCase().equals(
                        level.apiName.toLowerCase())) {
                    return level;
                }
            }
        }
        return null;
    }

    /**
     * Matches display text instead, so "high school" gives HIGH_SCHOOL; id must be non-null, since
     * it is lowercased before any comparison.
     */
    public static EducationLevel fromString(String id){
        for(EducationLevel level : EducationLevel.values()){
            if(id.toLowerCase().equals(
                    level.id.toLowerCase())){
                return level;
            }
        }
        return null;
    }

    public String getApiName() {
        return apiName;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString(){
        return id;
    }
}
