package com.bridenex.app.model;

/**
 * TITLE is a heading entry, not a real status.
 */
public enum MaritalStatus {
    TITLE("Marital Status"),
    SINGLE("Single"),
    DIVORCED("Divorced"),
    WIDOWED("Widowed"),
    LEGALLY_SEPARATED("Legally Separated")
    ;

    String id;

    MaritalStatus(String id) {
        this.id = id;
    }

    /**
     * Case-insensitive match on the display text or its API form (spaces as underscores, as
     * Profile.makeAPIFriendly sends it), so "marital status" returns TITLE and "legally_separated"
     * LEGALLY_SEPARATED. A null id, or no match, gives null.
     */
    public static MaritalStatus fromString(String id){
        if(id == null) return null;
        for(MaritalStatus status : MaritalStatus.values()){
            if(status.id.toLowerCase().replace(" ", "_").equals(
                    id.toLowerCase().replace(" ", "_"))){
                return status;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString(){
        return id;
    }
}
