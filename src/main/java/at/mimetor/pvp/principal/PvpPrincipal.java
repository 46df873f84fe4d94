package at.mimetor.pvp.principal;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * Ein {@code PvpPrincipal} ist die Datenstruktur-Repräsentation des von AT.GV authentifzierten
 * Benutzers im verarbeitendem Service.
 */
public interface PvpPrincipal {

  /**
   * Eindeutige Repräsentation des AT.GV Benutzers.
   *
   * <p>Entspricht dem Wert des gvSourcePin-Attributes.
   *
   */
  String userID();

  /**
   * Vorname plus Familienname.
   *
   * <p>Entspricht dem Wert des cnClaims, bzw. dem {givenName} {sn} Claims-Attribute vom entsprechenden
   * IDP aus dem AT.GV Authentifizierungs-Cluster.
   *
   */
  String cn();

  /**
   * Entspricht dem Wert aus dem basisIDTransferRestriction Claims-Attribut.
   */
  String participantId();

  /**
   * Behördennummer, Universitätskennzahl oder eine erweiterte Kostenstelle.
   *
   * <p>Entspricht dem Wert von {@see gvOuID}-Attribut. Bei einem Vergleich geht es nur um
   * identische / nicht identische Strings, deshalb bitte in keine Zahlen wandeln!
   *
   */
  String gvOuId();

  /**
   * Klartext Bezeichnung der Behördennummer/Lernende Organisation.
   *
   * <p>Entspricht dem Wert von {@see ou}-Attribut.
   *
   */
  String ou();

  /**
   * "Organisationskennzahl Onlinebusiness".
   *
   * <p>Entspricht dem Wert des OU-OKZ / gvOuOKZ -Attributs.
   */
  Optional<String> gvOuOKZ();

  /**
   * Sicherheitsklasse der Authentifizierung hinsichtlich der Vertrauenswürdigkeit der zuständigen
   * Identitätsfeststellung.
   *
   * <p>Entspricht dem Wert des {@see GvSecClass} -Attributs.
   *
   */
  Sicherheitsklasse gvSecClass();

  /**
   * E-Mail des Benutzers.
   *
   * <p>Entspricht dem Wert des {@see mail}-Attributs.
   *
   */
  Optional<String> mail();

  /**
   * Telefonnummer des Benutzers.
   *
   * <p>Entspricht dem Wert des {@see telephoneNumber}-Attributs.
   *
   */
  Optional<String> tel();

  /**
   * Kennung des Benutzers (gvGid).
   *
   */
  Optional<String> gvGid();

  /**
   * Funktion in der betreffenden Behörde=Gruppe im Ressort,optional, z.B.=LernendeOrganisationorKST
   *
   * <p>Entspricht dem Wert des {@see gvOuFunction}-Attributs.
   *
   */
  Optional<String> gvFunction();

  /**
   * BPK respektive wbPK für den angemeldeten Benutzer.
   */
  Optional<String> gvBpk();

  /**
   * Ermöglicht den Zugang zu Gruppen- und Rollendaten in dem verarbeitenden Service.
   */
  Stream<? extends Right> roles();

  /**
   * Enum zur Darstellung einer eindeutigen, serialisierbaren Repräsentation der jeweiligen
   * Sicherheitsklasse. Die Zuordnung hierzu erfolgt über den gvSecClassClaims, bzw. den
   * gvSecClass-Attibut.
   */
  enum Sicherheitsklasse {
    /**
     * NULL is an ordinary constant for class "0", not a missing value; a principal with security
     * class 0 still returns this non-null constant from gvSecClass().
     */
    NULL("0"),
    EINS("1"),
    ZWEI("2"),
    DREI("3");

    /**
     * Holds the digit as it appears in the gvSecClass attribute; every constant takes exactly one
     * of "0" to "3", and no two share a value.
     */
    private final String asString;

    /**
     * Enum constructors are implicitly private, so these four constants are the only instances of
     * Sicherheitsklasse.
     */
    Sicherheitsklasse(String asString) {
      this.asString = asString;
    }

    /**
     * toString returns the attribute digit rather than the constant name, so "0" to "3" is what
     * appears when a class is concatenated or logged; use name() to get the identifier.
     */
    @Override
    public String toString() {
      return this.asString;
    }
  }

  /**
   * A single role from the RoleList; one principal can hold several Right objects, and roles()
   * streams all of them.
   */
  interface Right {

    /**
     * Entspricht dem RoleName-Attribute innerhalb der {@code <RoleList>} Sektion einer SAML
     * Assertion des IDP des AT.GV Authentifizierungs-Clusters.
     */
    String name();

    /**
     * Entspricht dem {@code <AttributeValue>}-Attribute innerhalb der {@code <RoleName>} Sektion
     * einer SAML Assertion des IDP des AT.GV Authentifizierungs-Clusters.
     *
     * <p>Bei den Werten innerhalb von {@code <RoleName>} handelt es sich um Paare von
     * Bezeichnung-Wert, bzw. um Key-Value-Pairs deren Bezeichungen (Keys) mehrmals vorkommen können
     * (aber nicht müssen). Um dem gerecht zu werden, gibt diese Methode den sich dahinter
     * verbergenden {@code Stream<String>} zurück.
     *
     * @param parameterName Die Bezeichung (Key) des Parameters, dessen Werte (Values) kommen sollen.
     */
    Stream<String> valuesOfParameter(String parameterName);
  }
}
