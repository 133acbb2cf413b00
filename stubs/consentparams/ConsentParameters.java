// Stand-in for the consent SDK's request parameters.
package consentparams;

public final class ConsentParameters {
    public boolean underAge;
    public Object debugSettings;
    public String appId;
}
