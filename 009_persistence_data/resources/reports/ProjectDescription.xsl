<?xml version="1.0" encoding="UTF-8"?>
<!-- Projektbeschreibung: projectEntry.xml (project with two client entries) to XSL-FO. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:output method="xml" encoding="UTF-8" indent="no"/>

	<!-- config.xml lies beside the input XML, so it is loaded relative to that document -->
	<xsl:variable name="config" select="document(/*/@config)/config"/>

	<xsl:template match="/project">
		<fo:root font-family="Helvetica" font-size="10pt">
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="1.5cm">
					<fo:region-body margin-top="3.5cm" margin-bottom="1.2cm"/>
					<fo:region-before extent="3cm"/>
					<fo:region-after extent="1cm"/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:static-content flow-name="xsl-region-before">
					<xsl:call-template name="header"/>
				</fo:static-content>
				<fo:static-content flow-name="xsl-region-after">
					<fo:block font-size="8pt" text-align="end">Projektbeschreibung - Seite <fo:page-number/></fo:block>
				</fo:static-content>
				<fo:flow flow-name="xsl-region-body">
					<fo:block font-size="16pt" font-weight="bold" space-after="6pt">Projektbeschreibung</fo:block>
					<fo:block font-size="12pt" font-weight="bold" space-after="12pt">Projekt: <xsl:value-of select="@projectName"/></fo:block>
					<xsl:apply-templates select="client"/>
					<fo:block font-weight="bold" space-before="12pt">Bemerkungen</fo:block>
					<fo:block linefeed-treatment="preserve"><xsl:value-of select="$config/@remarks"/></fo:block>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template match="client">
		<fo:table table-layout="fixed" width="100%" space-after="12pt">
			<fo:table-column column-width="50%"/>
			<fo:table-column column-width="50%"/>
			<fo:table-body>
				<fo:table-row>
					<fo:table-cell>
						<fo:block font-weight="bold"><xsl:value-of select="@heading_company"/></fo:block>
						<fo:block><xsl:value-of select="@name1"/></fo:block>
						<fo:block><xsl:value-of select="@name2"/></fo:block>
						<fo:block><xsl:value-of select="@street"/></fo:block>
						<fo:block><xsl:value-of select="@plz"/>&#160;<xsl:value-of select="@city"/></fo:block>
						<fo:block><xsl:value-of select="@country"/></fo:block>
					</fo:table-cell>
					<fo:table-cell>
						<fo:block font-weight="bold"><xsl:value-of select="@heading_contact"/></fo:block>
						<fo:block><xsl:value-of select="@form"/>&#160;<xsl:value-of select="@title"/>&#160;<xsl:value-of select="@firstName"/>&#160;<xsl:value-of select="@lastName"/></fo:block>
						<fo:block>Telefon: <xsl:value-of select="@telephone"/></fo:block>
						<fo:block>Fax: <xsl:value-of select="@fax"/></fo:block>
						<fo:block>E-Mail: <xsl:value-of select="@email"/></fo:block>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>

	<!-- logo and the project's client from config.xml -->
	<xsl:template name="header">
		<fo:table table-layout="fixed" width="100%" font-size="8pt">
			<fo:table-column column-width="50%"/>
			<fo:table-column column-width="50%"/>
			<fo:table-body>
				<fo:table-row>
					<fo:table-cell>
						<fo:block><fo:external-graphic src="url('{$config/@logo}')" content-height="scale-to-fit" height="2cm" content-width="scale-to-fit" width="6cm"/></fo:block>
					</fo:table-cell>
					<fo:table-cell text-align="end">
						<fo:block><xsl:value-of select="$config/@companyName"/>&#160;<xsl:value-of select="$config/@companyName2"/></fo:block>
						<fo:block><xsl:value-of select="$config/@form"/>&#160;<xsl:value-of select="$config/@title"/>&#160;<xsl:value-of select="$config/@firstName"/>&#160;<xsl:value-of select="$config/@lastName"/></fo:block>
						<fo:block><xsl:value-of select="$config/@street"/></fo:block>
						<fo:block><xsl:value-of select="$config/@plz"/>&#160;<xsl:value-of select="$config/@city"/>&#160;<xsl:value-of select="$config/@country"/></fo:block>
						<fo:block>Tel. <xsl:value-of select="$config/@phone"/>&#160; Fax <xsl:value-of select="$config/@fax"/></fo:block>
						<fo:block><xsl:value-of select="$config/@eMail"/></fo:block>
					</fo:table-cell>
				</fo:table-row>
			</fo:table-body>
		</fo:table>
	</xsl:template>
</xsl:stylesheet>
