package unnamed;

// Implementation of st0 without any members.
public final class NoOpStub implements st0 {

}
