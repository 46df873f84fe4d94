package at.mimetor.pvp.principal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import at.mimetor.pvp.principal.PvpPrincipal.Sicherheitsklasse;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The security class reads as its gvSecClass digit and keeps its identifier. */
class SicherheitsklasseTest {

  @Test
  void toStringIsTheAttributeDigitAndNameTheIdentifier() {
    // The declaration order of the constants must match the digits 0 to 3 in order.
    assertEquals(List.of("0", "1", "2", "3"),
        Arrays.stream(Sicherheitsklasse.values()).map(Object::toString).toList());
    // The enum name stays the Java identifier even though toString gives the digit.
    assertEquals("NULL", Sicherheitsklasse.NULL.name());
  }
}
