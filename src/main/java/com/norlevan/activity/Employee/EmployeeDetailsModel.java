/*
 * Holds one dependant's five values as strings set one at a time; nothing is checked or parsed,
 * and a value that is never set stays null.
 */
package com.norlevan.activity.Employee;

/**
 * One dependant entered on the employee details screen.
 */
public class EmployeeDetailsModel {

    /**
     * Age is kept as text like the other values, so any caller that needs a number must parse it.
     */
    private String name, relationship, age, occupation, kdhp_non_kdhp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getKdhp_non_kdhp() {
        return kdhp_non_kdhp;
    }

    public void setKdhp_non_kdhp(String kdhp_non_kdhp) {
        this.kdhp_non_kdhp = kdhp_non_kdhp;
    }
}
