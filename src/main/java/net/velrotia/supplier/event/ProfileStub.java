package net.velrotia.supplier.event;

/** Bus event posted after goods were changed, so the screens that list them reload. */
public class ProfileStub {
}
